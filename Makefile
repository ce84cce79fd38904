build:
	javac -d out src/*/java/*.java
test: build
	xvfb-run -a java -cp out JatoonSOM222Test
run: build
	java -cp out JatoonSOM222
